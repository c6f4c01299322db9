/*
 * Holds a chart line's type and description, set by the constructor.
 */
package com.ixdetor.trade.openFlashChart;

public class Line {
	String type;
	String description;
	public Line(String t,String d){
		this.type=t;
		this.description=d;
	}
}
