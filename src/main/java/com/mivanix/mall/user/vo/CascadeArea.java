/*
 * Holds a list of SystemRegion entries, empty by default, and a completion flag.
 */
package com.mivanix.mall.user.vo;

import com.mivanix.mall.domain.SystemRegion;

import java.util.ArrayList;
import java.util.List;

public class CascadeArea {
	public boolean complete;
	public List<SystemRegion> regions = new ArrayList<>();
}
