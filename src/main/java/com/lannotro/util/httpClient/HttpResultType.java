/*
 * An enum with two constants, STRING and BYTES, naming result forms.
 */
package com.lannotro.util.httpClient;

public enum HttpResultType {
	STRING, BYTES
}
