package com.pelbezo.system.math;

/**
 * Static facade over SysRandomTools; no method here checks length or the flags, so zero or
 * negative lengths reach the tools unchanged.
 */
public class SysRandomService {

	/**
	 * 获取随机自定义项
	 * <p>
	 * 第一个参数表示要生成的随机字符串长度，第二到四个参数是布尔值表示要随机的字符是否需要数字、字母或大写，例如：
	 * <p>
	 * <b> 使用方法完整示例 </b>
	 * <p>
	 * 
	 * <pre>
	 * <code>
	 * // 获取长度为10位，含有数字、字母和大写的字符串
	 * String code = SysRandomService.getRandomCode_0_9a_Z(10, true, true, true);
	 * </code>
	 * </pre>
	 * 
	 * @param length    传入需要的验证码长度
	 * @param isNumber  true表示随机字符中包含数字字符
	 * @param isLetter  true表示随机字符中包含字母字符
	 * @param isCapital true表示随机字符中包含大写字符
	 * @return 使用随机项生成的字符串
	 * @see #getRandomCode_0_9a_Z(int)
	 * @see #getRandomCode_0_9(int)
	 * @see #getRandomCode_a_Z(int)
	 * @see #getRandomCodeCustom(int, String)
	 */
	public static String getRandomCode_0_9a_Z(int length, boolean isNumber, boolean isLetter, boolean isCapital) {
		// All three flags are forwarded as given, so any handling of the case where all three are
		// false belongs to SysRandomTools.
		return SysRandomTools.RandomCode.getRandomCode_0_9a_Z(length, isNumber, isLetter, isCapital);
	}

	/**
	 * 获取随机验证码(由数字和字符随机生成)
	 * <p>
	 * 注意：
	 * <p>
	 * 只能包含（0~9） <br>
	 * 只能包含（a~z） <br>
	 * 只能包含（A~Z） <br>
	 * <b> 使用方法完整示例 </b>
	 * <p>
	 * 
	 * <pre>
	 * <code>
	 * // 获取长度为10位的字符串
	 * String code = SysRandomService.getRandomCode_0_9a_Z(10);
	 * </code>
	 * </pre>
	 * 
	 * @param length 需要获取验证码的位数
	 * @return 使用随机项生成的字符串
	 * @see #getRandomCode_0_9(int)
	 * @see #getRandomCode_a_Z(int)
	 */
	public static String getRandomCode_0_9a_Z(int length) {
		// This overload takes only a length, so the character mix is fixed by SysRandomTools
		// rather than by flags.
		return SysRandomTools.RandomCode.getRandomCode_0_9a_Z(length);
	}

	/**
	 * 获取随机验证码(由数字随机生成)
	 * <p>
	 * 注意：只含有数字
	 * <p>
	 * <b> 使用方法完整示例 </b>
	 * <p>
	 * 
	 * <pre>
	 * <code>
	 * // 获取长度为10位的字符串
	 * String code = SysRandomService.getRandomCode_0_9(10);
	 * </code>
	 * </pre>
	 * 
	 * @param length 需要获取验证码的位数
	 * @return 使用随机项生成的字符串
	 * @see #getRandomCode_0_9a_Z(int)
	 * @see #getRandomCode_a_Z(int)
	 */
	public static String getRandomCode_0_9(int length) {
		// The result is returned as a String, so leading zeros from the digit set are kept.
		return SysRandomTools.RandomCode.getRandomCode_0_9(length);
	}

	/**
	 * 获取随机验证码（由大小写字母随机生成）
	 * <p>
	 * 注意：
	 * <p>
	 * 只包含（a～z和A~Z）
	 * <p>
	 * <b> 使用方法完整示例 </b>
	 * <p>
	 * 
	 * <pre>
	 * <code>
	 * // 获取长度为10位的字符串
	 * String code = SysRandomService.getRandomCode_a_Z(10);
	 * </code>
	 * </pre>
	 * 
	 * @param length 需要获取验证码的位数
	 * @return 使用随机项生成的字符串
	 * @see #getRandomCode_0_9a_Z(int)
	 * @see #getRandomCode_0_9(int)
	 */
	public static String getRandomCode_a_Z(int length) {
		// The letter set comes from the tools class; only the length is passed in.
		return SysRandomTools.RandomCode.getRandomCode_a_Z(length);
	}

	/**
	 * 获取自定义随机项。
	 * <p>
	 * 第一个参数是需要生成的随机字符串的长度；第二个参数是<b>键入的一些字符集</b>，例如：
	 * <p>
	 * <b> 使用方法完整示例 </b>
	 * 
	 * <pre>
	 * <code>
	 * // 获取长度为10位，自定义字符集(指的是，给定的下列字符中任取10个字符)的字符串
	 * String code = SysRandomService.getRandomCodeCustom(10, "abcedfgyz1234515ABfgddsa");
	 * </code>
	 * </pre>
	 * 
	 * @param length   需要获取的字符串长度
	 * @param customCW 自定义的字符集
	 * @return 使用随机项生成的字符串
	 * @see #getRandomCode_0_9a_Z(int)
	 * @see #getRandomCode_0_9(int)
	 * @see #getRandomCode_a_Z(int)
	 * @see #getRandomCode_0_9a_Z(int, boolean, boolean, boolean)
	 */
	public static String getRandomCodeCustom(int length, String customCW) {
		// customCW is forwarded unchanged, so a null, empty or repeated-character set is handled,
		// or not, by SysRandomTools.
		return SysRandomTools.RandomCode.getRandomCodeCustom(length, customCW);
	}

}
