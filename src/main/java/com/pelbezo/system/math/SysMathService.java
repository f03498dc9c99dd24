package com.pelbezo.system.math;

public class SysMathService
{

	/*****************************
	*	钱币钱的一些工具类
	******************************/
	public static class Money
	{


		/*****************************
		*	根据本金、天数、年利率 计算本息
		 * @return
		******************************/
		public static double calculatedInterest(double p, double d,
													double AIR,   boolean CI)
		{
			return SysMoneyTools.calculatedInterest(p,  d,
															AIR,CI);
		}

		
	}//End-Class-Money
	
	
	
	/*****************************
	*	小数 的一些工具类
	******************************/
	public static class Decimal
	{

		/*************************
			保留小数位
			//value：保留的小数
			//n：保留的小数位数		
		**************************/
		public static String getKeepDecimalPlaces(double value, int n)
		{
			return SysDecimalsTools.getKeepDecimalPlaces(value,n);
		}

	}//End-Class-Decimal


	
	
	
	
	
	
	/*****************************
	*	随机码
	*	获取各种随机码（字母、数字、甚至汉字等）
	******************************/
	public static class Random
	{

		/*****************************
		 * 根据指定的长度和字符串，获取得到 外包装随机码 
		 * 
		 * @param n  : 要获取得到随机码的长度
		 * @param isNumber  : 随机码是否包含 0-9 数字
		 * @param isLetter  : 随机码是否包含 a-z 字符
		 * @param isCapital : 是否包含 A-Z 字符串
		 * @return
		 ******************************/
		public static String getRandomCode_0_9a_Z(int n, boolean isNumber, boolean isLetter, boolean isCapital)
		{
			return SysRandomTools.RandomCode.getRandomCode_0_9a_Z(n, isNumber, isLetter, isCapital);
		}

		/*****************************
		 * 根据指定的长度，随机获取 0-9 a-z A-Z 字符串
		 * @param n  : 要获取得到随机码的长度
		 * @return
		 ******************************/
		public static String getRandomCode_0_9a_Z(int n)
		{
			return SysRandomTools.RandomCode.getRandomCode_0_9a_Z(n);
		}

		
		/*****************************
		 * 根据指定的长度，随机获取 0-9 字符串
		 * @param n  : 要获取得到随机码的长度
		 * @return
		 ******************************/
		public static String getRandomCode_0_9(int n)
		{
			return SysRandomTools.RandomCode.getRandomCode_0_9(n);
		}

		/*****************************
		 * 根据指定的长度，随机获取 a-z A-Z 字符串
		 * @param n  : 要获取得到随机码的长度
		 * @return
		 ******************************/
		public static String getRandomCode_a_Z(int n)
		{
			return SysRandomTools.RandomCode.getRandomCode_a_Z(n);
		}


		/*****************************
		 * 根据指定的长度，和字符串source，
		 * 从source中随机取字符，组合成为新的字符串
		 * @param n  : 要获取得到随机码的长度
		 * @return
		 ******************************/
		public static String getRandomCodeCustom(int n, String source)
		{
			return SysRandomTools.RandomCode.getRandomCodeCustom(n,source);
		}

		
		
		/*****************************
		 * 按顺序获取下一个字母
		 * 清空设置 writeIntZero=true即可
		 * @param n  : 0为小写字母，1为大写字母
		 * @param writeIntZero : 是否清空回到初始状态
		 * @return
		 ******************************/
		public static String getOrderString(int n, boolean writeIntZero)
		{
			return SysRandomTools.OrderString.getOrderString(n, writeIntZero);
		}

		
		/*****************************
		 * 按顺序获取自定义串中的下一个字符
		 * 清空设置 writeIntZero=true即可
		 * @param letter : 自定义串，为空时由n决定
		 * @param n  : 0为小写字母，1为大写字母
		 * @param writeIntZero : 是否清空回到初始状态
		 * @return
		 ******************************/
		public static String getOrderString(String letter, int n, boolean writeIntZero)
		{
			return SysRandomTools.OrderString.getOrderString(letter,n,writeIntZero);
		}


		/*****************************
		 * 根据指定字符串，获取到指定长度的一系列字符串 
		 * 要获取的字符的长度，由letter的长度来决定
		 * 清空设置 writeIntZero=true即可
		 * @param letter : 自定义串
		 * @param writeIntZero : 是否清空回到初始状态
		 * @return
		 ******************************/
		public static String getOrderString(String letter, boolean writeIntZero)
		{
			return SysRandomTools.OrderString.getOrderString(letter,writeIntZero);
		}

		
		
		/*****************************
		 * 根据指定的条件，获取随机数字，类似于彩票的随机一组数字串
		 * 
		 * @param n  ：需要获取的一组数字的数量 
		 * @param min：里面的数字的最小值
		 * @param max：里面的数字的最大值 
		 * @param allowRepeat：是否允许重复
		 * @return
		 ******************************/
		public static int[] getRandom(int n, int min, int max, boolean allowRepeat)
		{
			return SysRandomTools.RandomDigit.getRandom(n, min, max, allowRepeat);
		}


		/*****************************
		 * 根据指定的数组，由大到小排序
		 * 
		 * @param score: 需要排序的数组
		 * @return
		 ******************************/
		public static int[] getMin2Max(int[] score)
		{
			return SysRandomTools.RandomDigit.getMax2Min(score);
		}
		
		
		
		
	}//End-Class-Random

	
	
	
}
