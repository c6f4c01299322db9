/*
 * Orders elements by their toString() text using Chinese-locale collation, as main shows by
 * sorting three city names.
 */
package com.ixdetor.frame.util;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 汉字按照拼音排序
 */

public class PinyinComparator implements Comparator{

	@Override
	public int compare(Object o1, Object o2) {
		
		// A new Collator is fetched on every call; a null element throws on toString().
		Comparator cmp = Collator.getInstance(Locale.CHINA);
		return cmp.compare(o1.toString(), o2.toString());

	}
	
	public static void main(String[] args) {
		List list = new ArrayList();
		list.add("北京");
		list.add("上海");
		list.add("常州");
		
		Collections.sort(list, new PinyinComparator());
		
		System.out.println(list.toString());
	}

}
