/*
 * Pairs a file status code with a display message, and offers one factory per status with a preset
 * message.
 */
package com.mivanix.mall.commodity.vo;

public class FileStatus {
	//File 状态
	public static final int COMPRESS = 1;
	public static final int LOADING = 2;
	public static final int SUCCESS = 3;
	public static final int ERROR = 4;
	public static final int COMPRESS_SUCCESS = 5;
	public static final int RETRY_UPLOAD = 6;
	public static final int UPLOAD_FAIL = 7;


	public int status;
	public String msg;

	public FileStatus(int status, String msg) {
		this.status = status;
		this.msg = msg;
	}

	public static FileStatus create(int status, String msg) {
		return new FileStatus(status, msg);
	}

	public static FileStatus compress() {
		return new FileStatus(COMPRESS, "处理中...");
	}

	public static FileStatus compressSuccess() {
		// Uses the same message as compress(), so only the status code tells the two apart.
		return new FileStatus(COMPRESS_SUCCESS, "处理中...");
	}

	public static FileStatus loading() {
		return new FileStatus(LOADING, "上传中...");
	}

	public static FileStatus success() {
		return new FileStatus(SUCCESS, "上传成功");
	}

	public static FileStatus retry() {
		return new FileStatus(RETRY_UPLOAD, "重新上传");
	}

	public static FileStatus uploadFail() {
		return new FileStatus(UPLOAD_FAIL, "上传失败");
	}

	/**
	 * The only factory that takes its message from the caller, and err is stored exactly as given,
	 * even when it is null.
	 */
	public static FileStatus error(String err) {
		return new FileStatus(ERROR, err);
	}
}
