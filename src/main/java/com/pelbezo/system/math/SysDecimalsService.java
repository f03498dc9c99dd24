package com.pelbezo.system.math;

/**
 * Static facade only: every method forwards its arguments unchanged to SysDecimalsTools, so
 * rounding behaviour is defined there.
 */
public class SysDecimalsService {

	/**
	 * 获取保留的小数位
	 * <p>
	 * 例如：double a = 5.5843; <br>
	 * 使用该方法保留小数点后两位 <br>
	 * <p>
	 * <b> 使用方法完整示例 </b>
	 * <p>
	 * 
	 * <pre>
	 * <code>double a = 5.5843;
	 * String newA = SysDecimalsService.getKeepDecimalPlaces(a, 2);
	 * </code>
	 * </pre>
	 * 
	 * @param num 包含需要处理的小数
	 * @param n 表示要保留的位数
	 * @return 返回处理后的小数
	 */
	public static String getKeepDecimalPlaces(double num, int n) {
		return SysDecimalsTools.getKeepDecimalPlaces(num, n);
	}

}
