/*
 * Abstract base whose subclasses produce a string from a name and a flag.
 */
package com.ixdetor.trade.openFlashChart;

public abstract class Data_set {
	abstract String toString(String name,String flag);
}
