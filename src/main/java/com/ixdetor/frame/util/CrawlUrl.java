package com.ixdetor.frame.util;

/**
 * Declares a check for whether crawling is allowed and a way to disable it.
 */
public interface CrawlUrl {
	
	public boolean canCrawl();
	
	public void disble();
}
