/*
 * Throttles repeated taps: each check keeps its own static time of the last accepted click, and
 * reports a click as too fast when it falls within a set gap after that time.
 */
package com.p609915198.fwb.utils;

//--------------------------------------------------------------------------

	/**  

	* @Description:防止按钮快速重复点击 

	 */  

	public class ButtonUtils {  

	private static long lastShortClickTime;  
	private static long lastLongClickTime;
	private static long lastDiyClickTime;//自定义时间间隔使用

	public static long MIN_LONG_DELAY_TIME = 1000;

	public static long MIN_SHORT_DELAY_TIME = 500;

	/**  
	* @Description: ( 判断按钮是否快速点击)  小于设定时间0.5s则认为是无效操作
	 */  
	public synchronized static boolean isShortFastClick() {  
	    long time = System.currentTimeMillis();  
	    // A rejected click leaves the stored time alone, so the gap counts from the last accepted
	    // click. Accepted at 1000 ms, a tap at 1300 is rejected and one at 1600 is accepted; a
	    // difference of zero or less is accepted.
	    if ( time - lastShortClickTime > 0 && time - lastShortClickTime < MIN_SHORT_DELAY_TIME) {  
	    return true;  
	    }  
	    lastShortClickTime = time;  
	    return false;  
	    }
	/**  
	* @Description: ( 判断按钮是否快速点击)  小于设定时间1s则认为是无效操作
	 */
	public static boolean isLongFastClick() {
		long time = System.currentTimeMillis();
		if ( time - lastLongClickTime > 0 && time - lastLongClickTime < MIN_LONG_DELAY_TIME) {
			return true;
		}
		lastLongClickTime = time;
		return false;
	}

	/**
	 * @desc：自定义时间间隔判断 小于设定时间间隔则认为是无效操作 时间单位（ms）
	 */
	public static boolean isFastDoubleClick(long diykeltax) {
		long time = System.currentTimeMillis();
		// One stored time is shared by every caller, whatever interval each one passes.
		if ( time - lastDiyClickTime > 0 && time - lastDiyClickTime < diykeltax) {
			return true;
		}
		lastDiyClickTime = time;
		return false;
	}
}
