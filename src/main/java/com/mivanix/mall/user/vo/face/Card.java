package com.mivanix.mall.user.vo.face;

import java.util.Date;

/**
 * One ID card side as the OCR service reads it; side is "front" or "back". birthday arrives as
 * "yyyy-MM-dd". imagePath is the local photo, set by the repository, not the service.
 */
public class Card {
	public String side;
	public String name;
	public String gender;
	public String race;
	public Date birthday;
	public String address;
	public String id_card_number;
	public String issued_by;
	public String valid_date;
	public String imagePath;
}
