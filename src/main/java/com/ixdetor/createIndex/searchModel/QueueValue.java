/*
 * Sort key for Queue that passes the field name, sort type and reverse flag straight to SortField.
 */
package com.ixdetor.createIndex.searchModel;

import org.apache.lucene.search.SortField;

public class QueueValue extends SortField{
	private static final long serialVersionUID = 1L;
	
	public QueueValue(
	    String fieldName,
	    int type,
	    boolean reverse)
	{
	  super( fieldName, type, reverse );
	}
}
