/*
 * Serializable pair of a package name and a name, set through the single constructor and kept in
 * public fields.
 */
package com.belnelin.common_dear.bean;

import java.io.Serializable;

public class PackAgeInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public String packageName;
	public String name;
	public PackAgeInfo(String packagename,String name) {
		this.packageName = packagename;
		this.name = name;
	}
	
}
