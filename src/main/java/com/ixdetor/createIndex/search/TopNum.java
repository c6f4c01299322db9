/*
 * Holds one id, name and count; num is an int that reads 0 until setNum runs, while id and name
 * start as null.
 */
package com.ixdetor.createIndex.search;

/**
 * 分类或地区及其包含的信息数（BizInfoIndexFiles 的统计结果）
 */
public class TopNum {
	private String id;
	private String name;
	private int num;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}
}
