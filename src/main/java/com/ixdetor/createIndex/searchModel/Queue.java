package com.ixdetor.createIndex.searchModel;

import org.apache.lucene.search.Sort;

public class Queue extends Sort {
    
	private static final long serialVersionUID = 1L;
	
	/**
	 * Sets the SortFields to sort on.
	 * @param fields
	 */
	public Queue (
	    QueueValue[] fields)
	{
	  // The fields are applied in array order; later fields only break ties. Copied into a plain
	  // SortField[]: the searcher writes resolved AUTO fields back into this array.
	  super(java.util.Arrays.copyOf(fields, fields.length, org.apache.lucene.search.SortField[].class));
	}


}
