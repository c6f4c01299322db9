/*
 * Wraps a Commons Logging log and checks whether each level is enabled before writing a message at
 * that level.
 */
package com.ixdetor.frame.log;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Logger {

	private Log logger = null;

	/**
	 * The log category is the runtime class of target, so a subclass instance logs under the
	 * subclass name.
	 */
	public Logger(Object target) {
		logger = LogFactory.getLog(target.getClass());

	}

	public void LOG_INFO(String info) {
		if (logger.isInfoEnabled()) {
			logger.info(info);
		}
	}

	public void LOG_DEBUG(String info) {
		if (logger.isDebugEnabled()) {
			logger.debug(info);
		}

	}

	public void LOG_TRACE(String info) {
		if (logger.isTraceEnabled()) {
			logger.trace(info);
		}

	}

	public void LOG_ERROR(String info) {
		if (logger.isErrorEnabled()) {
			logger.error(info);
		}

	}


}
