/*
 * Checked exception for application failures, with an optional message.
 */
package com.ixdetor.frame.exp;

public class ApplicationException extends  Exception{
	public ApplicationException(){
		
	}
	public ApplicationException(String messgae){
		super(messgae);
	}
}
