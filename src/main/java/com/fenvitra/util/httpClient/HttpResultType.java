/*
 * Lists the two forms an HTTP call's result can take: text or raw bytes.
 */
package com.fenvitra.util.httpClient;

public enum HttpResultType {
	/** 返回string **/
	STRING,

	/** 返回二进制 **/
	BYTES
}
