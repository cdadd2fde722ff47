package com.mivanix.mall.user.vo.face;

import java.util.List;

/**
 * A face comparison: confidence is the score (0..100), images the local photos compared.
 */
public class FaceCompare {
	public float confidence;
	public List<String> images;
}
