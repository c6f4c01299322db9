package com.ixdetor.frame.util;

/**
 * Removes HTML from text that users submit: script and style blocks with their content, then every
 * remaining tag. reSetFilterRegexpArray sets the patterns back to these before a run of filtering.
 * escapeHtml writes stored text into generated markup as text.
 */
public class HtmlRegexpUtil {
	private static String[] filterRegexpArray;

	public static void reSetFilterRegexpArray() {
		filterRegexpArray = new String[] { "(?is)<script[^>]*>.*?</script>", "(?is)<style[^>]*>.*?</style>", "<[^>]*>" };
	}

	public static String fiterHtmlTag(String str) {
		if (str == null) return "";
		if (filterRegexpArray == null) reSetFilterRegexpArray();
		for (int i = 0; i < filterRegexpArray.length; i++) {
			str = str.replaceAll(filterRegexpArray[i], "");
		}
		return str;
	}

	public static String escapeHtml(String s) {
		if (s == null) return null;
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
	}
}
