/*
 * Rounds num up to an axis maximum from its leading digits: 347 gives 400 and 100 gives 110.
 */
package com.ixdetor.trade.openFlashChart;

public class GetMax {
	public int getMax(int num){
		int vs=1;
		while(num>10){
			num=num/10;
			vs=vs*10;
		}
		int va=(num+1)*vs;
		return va;
	}
	public static void main(String[] args){
		for(String a : args) System.out.println(a+" -> "+new GetMax().getMax(Integer.parseInt(a)));
	}
}
