/*
 * Serializable JavaBean with three fields exposed through getter and setter pairs, giving the bean
 * properties aid, bname and cage.
 */
package com.pelbezo.json;

import java.io.Serializable;

/**
 * 测试 JSON 字符串与 JavaBean 转换方法的对象类
 */
class User implements Serializable {

	private static final long serialVersionUID = 1L;
	private String aid;
	private String bname;
	private int cage;
	
	/**
	 * The no-argument constructor lets tools that build beans by reflection create an instance
	 * before calling the setters.
	 */
	public User() {
		super();
	}
	/**
	 * Leaves bname null and cage 0.
	 */
	public User(String aid) {
		super();
		this.aid = aid;
	}
	
	public User(String aid, String bname, int cage) {
		super();
		this.aid = aid;
		this.bname = bname;
		this.cage = cage;
	}


	public String getAid() {
		return aid;
	}
	
	
	public void setAid(String aid) {
		this.aid = aid;
	}
	
	
	public String getBname() {
		return bname;
	}
	
	
	public void setBname(String bname) {
		this.bname = bname;
	}
	
	
	public int getCage() {
		return cage;
	}
	
	
	public void setCage(int cage) {
		this.cage = cage;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
}
