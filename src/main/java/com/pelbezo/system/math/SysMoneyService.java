package com.pelbezo.system.math;

/**
 * Static facade: interest is computed entirely in SysMoneyTools, and this class adds no validation
 * of amount, days or rate.
 */
public class SysMoneyService {

	/**
	 * 获取复利与单利计息后的金额
	 * <p>
	 * 参数一：p 表示本期投资金额<br>
	 * 参数二：d 表示本期投资天数 <br>
	 * 参数三：AIR 表示本期投资年化利率 <br>
	 * 参数四：CI 表示是否复利计息 <br>
	 * 例如：
	 * <p>
	 * <b> 使用方法完整示例 </b>
	 * <p>
	 * 
	 * <pre>
	 * <code>double pv = 186615.25, day=234.5, air=0.05;
	 * double pai = calculatedInterest(pv, day, air, false);
	 * </code>
	 * </pre>
	 * 
	 * @param p   表示本期投资金额
	 * @param d   表示本期投资天数
	 * @param AIR 表示本期投资年化利率
	 * @param CI  表示是否复利计息
	 * @return 本期投资结束后所得的金额
	 */
	public static double calculatedInterest(double p, double d, double AIR, boolean CI) {
		// The CI flag selects compound or simple interest; d is a double, so fractional days such
		// as 234.5 pass straight through.
		return SysMoneyTools.calculatedInterest(p, d, AIR, CI);
	}

}
