package com.ixdetor.createIndex.searchModel;

/**
 * 关键字过滤器：SearchData 只创建它，不调用任何方法。
 */
public class KeywordFilter {
}
