/*
 * Produces random character strings, sequential characters and random integer sets. RandomCode
 * draws each character from a fixed or caller-given alphabet with one shared SecureRandom.
 * OrderString hands out successive characters of an alphabet and keeps the position in static
 * counters, one per overload, that persist between calls. RandomDigit fills an int array with
 * values in [min, max), optionally without duplicates, and sorts arrays in descending order in
 * place.
 */
package com.pelbezo.system.math;

class SysRandomTools 
{
	
	/***********************************************************
		字母包含 ：0-9a-zA-Z
		
			//getRandomCode_0_9a_Z(n,false,true,true) :获得 n 位的 a-zA-Z 字母串（不包含数字0-9）
			//getRandomCode_0_9a_Z(n,true,false,false) :获得 n 位的 0-9 数字串
			//getRandomCode_0_9a_Z(n,false,true,false) :获得 n 位的 a-z 字母串（不包含数字0-9、大写字母）
			//getRandomCode_0_9a_Z(n,false,false,true) :获得 n 位的 A-Z 字母串（不包含数字0-9、小写字母）
	 ***********************************************************/
	static class RandomCode
	{
		//字母包含 ：0-9a-zA-Z
		static String chars  = "1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
		static String number = "1234567890";
		static String letter = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
		//验证码用的随机源：SecureRandom，生成的码无法从前面的码推算出来
		static java.security.SecureRandom random = new java.security.SecureRandom();




		/*****************************
		 * 根据指定的长度和字符串，获取得到 外包装随机码 
		 * 
		 * @param n  : 要获取得到随机码的长度
		 * @return
		 ******************************/
		public static String getRandomCode_0_9a_Z(int n, boolean isNumber, boolean isLetter, boolean isCapital)
		{
			String codeString="";
			int nums=0;

			// nums is kept equal to codeString's length and bounds the random index; for example,
			// isNumber with isCapital gives 36 characters. With all three flags false the pool
			// falls back to the ten digits, so nums is never 0.
			if(isNumber)
			{
				codeString = codeString+"1234567890";
				nums = nums + 10;
			}
			if(isLetter)
			{
				codeString = codeString+"abcdefghijklmnopqrstuvwxyz";
				nums = nums + 26;
			}
			if(isCapital)
			{
				codeString = codeString+"ABCDEFGHIJKLMNOPQRSTUVWXYZ";
				nums = nums + 26;
			}

			if(codeString.equals(""))
			{
				codeString = "1234567890";
				//默认只包含数字
				nums = 10;
			}
			

			//要返回的随机码
			String code = "";

			// There is no lower clamp here, unlike the one-argument overloads: an n of 0 or less
			// returns an empty string.
			for(int i=1; i<=n; i++)
			{
				//获得随机码
				code = code + codeString.charAt(random.nextInt(nums));
			}
			return code;
		}

		
		

		/*****************************
		 * 根据指定的长度，随机获取 0-9 a-z A-Z 字符串
		 * @param n  : 要获取得到随机码的长度
		 * @return
		 ******************************/
		public static String getRandomCode_0_9a_Z(int n)
		{
			//要返回的随机码的最大位数：Integer.MAX_VALUE位 
			if(n<1)				n=1;
			if(n>Integer.MAX_VALUE)				n=Integer.MAX_VALUE;
			
			//要返回的随机码
			String code = "";
			
			// After the clamp n is at least 1, so a request for 0 characters still yields one.
			for(int i=1; i<=n; i++)
			{
				//获得随机码
				code = code + chars.charAt(random.nextInt(chars.length()));
			}
			return code;
		}




		public static void main(String[] args)
		{
			// Sorts 100 distinct values from 1..399 in descending order and prints the last, which
			// is the smallest.
			int[] arr = RandomDigit.getRandom(100, 1, 400,false);
			arr = RandomDigit.getMax2Min(arr);
			System.out.println(arr[99]);
			for( int i : arr)
				System.out.print(i+"  ");
		}


		
		
		
		
		/*****************************
		 * 根据指定的长度，随机获取 0-9 字符串
		 * @param n  : 要获取得到随机码的长度
		 * @return
		 ******************************/
		public static String getRandomCode_0_9(int n)
		{
			//要返回的随机码
			String code = "";
			
			//要返回的随机码的最大位数：Integer.MAX_VALUE位 
			if(n<1)				n=1;
			if(n>Integer.MAX_VALUE)				n=Integer.MAX_VALUE;
			
			
			for(int i=1; i<=n; i++)
			{
				//获得随机码
				code = code + number.charAt(random.nextInt(number.length()));
			}
			return code;
		}
		
		
		
		
		/*****************************
		 * 根据指定的长度，随机获取 a-z A-Z 字符串
		 * @param n  : 要获取得到随机码的长度
		 * @return
		 ******************************/
		public static String getRandomCode_a_Z(int n)
		{
			//要返回的随机码
			String code = "";
			
			//要返回的随机码的最大位数：Integer.MAX_VALUE位 
			if(n<1)				n=1;
			if(n>Integer.MAX_VALUE)				n=Integer.MAX_VALUE;
			
			
			for(int i=1; i<=n; i++)
			{
				//获得随机码
				code = code + letter.charAt(random.nextInt(letter.length()));
			}
			return code;
		}
		
		
		
		/*****************************
		 * 根据指定的长度，和字符串source，
		 * 从source中随机取字符，组合成为新的字符串
		 * @param n  : 要获取得到随机码的长度
		 * @return
		 ******************************/
		public static String getRandomCodeCustom(int n,String source)
		{
			int nums=0;
			// nums ends equal to source.length(). source must be non-empty when n is at least 1,
			// since nextInt(0) throws IllegalArgumentException.
			for(int i=1; i<=source.length(); i++)
			{
				nums++;
			}
			
			//要返回的随机码
			String code = "";
			
			for(int i=1; i<=n; i++)
			{
				//获得随机码
				code = code + source.charAt(random.nextInt(nums));
			}
			return code;
		}


		
		
	}//End of class RandomCode












	/*************************
	 *	按顺序依次获取字母
	 *  清空数字号码，从头开始的功能
	 *  0：为 小写的顺序字母
	 *  1：为 大写的顺序字母
	*************************/
	static class OrderString
	{
		/**
		 * Position for getOrderString(int, boolean), shared by the lowercase and uppercase
		 * alphabets since both have 26 letters.
		 */
		static int index1=0;
		/**
		 * Position for the three-argument overload. It can exceed a later, shorter string, so
		 * reads take it modulo that string's length.
		 */
		static int index2=0;
		static int index3=0;
		

		/*****************************
		 * 按顺序获取下一个字母
		 * 清空设置 writeIntZero=true即可
		 * @param n  : 0为小写字母，1为大写字母
		 * @return
		 ******************************/
		public static String getOrderString(int n,boolean writeIntZero)
		{
			String letter = null ;
			
			// A reset returns the first character and leaves the index at 0 without advancing, so
			// the next normal call also returns the first character. Calls with false, false,
			// true, false give a, b, a, a.
			if( writeIntZero )
				index1 = 0;

			// n must be 0 or 1; any other value leaves letter null, and charAt then throws
			// NullPointerException.
			if(n==0)
				letter = "abcdefghijklmnopqrstuvwxyz";
			else if(n==1)
				letter = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

			char c = letter.charAt(index1);

			//下标后移一位，取完后从头开始
			if(!writeIntZero)
				index1 = (index1 + 1) % letter.length();
				
			return c+"";
		}



		/*****************************
		 * 按顺序获取自定义串中的下一个字符
		 * 清空设置 writeIntZero=true即可
		 * @param n  : 自定义串为空时，0为小写字母，1为大写字母
		 * @return
		 ******************************/
		public static String getOrderString(String letter,int n,boolean writeIntZero)
		{
			String letterTemp = null ;
			
			if( writeIntZero )
				index2 = 0;

			if(letter!=null && !"".equals(letter))
				letterTemp = letter;
			//默认
			else if(n==0)
				letterTemp = "abcdefghijklmnopqrstuvwxyz";
			else if(n==1)
				letterTemp = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";


			// The modulo covers an index advanced against a longer string: index2 of 5 from a
			// 10-character string, followed by "xyz", reads 5%3=2 and gives 'z'.
			char c = letterTemp.charAt(index2 % letterTemp.length());

			//下标后移一位，取完后从头开始
			if(!writeIntZero)
				index2 = (index2 + 1) % letterTemp.length();
				
			return c+"";
		}
		

		/*****************************
		 * 根据指定字符串，获取到指定长度的一系列字符串 
		 * 要获取的字符的长度，由letter的长度来决定
		 * 清空设置 writeIntZero=true即可
		 * @param letter : 自定义串
		 * @return
		 ******************************/
		public static String getOrderString(String letter, boolean writeIntZero)
		{
			String letterTemp = null ;
			
			if( writeIntZero )
				index3 = 0;

			// A null or empty custom string falls back to uppercase A-Z.
			if(letter!=null && !"".equals(letter))
				letterTemp = letter;
			//默认
			else
				letterTemp = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";


			char c = letterTemp.charAt(index3 % letterTemp.length());

			//下标后移一位，取完后从头开始
			if(!writeIntZero)
				index3 = (index3 + 1) % letterTemp.length();
				
			return c+"";
		}

		
		
		
	}//End of class OrderString




	
	
	
	
	
	
	
	

	/*****************************
	 * 根据指定的条件，获取随机数字，类似于彩票的随机一组数字串
	 * 
	 * @param n  ：需要获取的一组数字的数量 
	 * @param min：里面的数字的最小值
	 * @param max：里面的数字的最大值 
	 * @param allowRepeat：是否允许重复
	 * @return 返回的数组
	 ******************************/
	public static class RandomDigit
	{

		public static int[] getRandom(int n, int min, int max, boolean allowRepeat)
		{
			//当前的数组
			int[] result=new int[n];

			//不允许重复时，取值范围必须不小于n
			if(allowRepeat==false)
			{
				// [min, max) holds max-min values, so without repeats n must not exceed that
				// count; min 1 and max 5 allow n up to 4. Otherwise the message is printed and an
				// all-zero array of length n is returned.
				if(max-min<n)
				{					
					System.out.println("数字不允许重复的情况下，最大值和最小值的差，必须大于需要获取的数字个数");
					return result;
				}
			}

			
			for( int i=0; i<result.length; i++)
			{
				// Only the already-filled prefix is passed. Duplicate checks therefore ignore the
				// zeros in unfilled slots, which would otherwise block 0 whenever it lies in
				// range.
				result[i] = (int) generateRandom(java.util.Arrays.copyOf(result, i), min, max,allowRepeat);
			}
			return result;
		}


		static double generateRandom(int[] result, int min, int max, boolean allowRepeat)
		{

			int x;
			
			do
			{
				// Math.random() stays below 1, so x runs from min to max-1 and max itself is never
				// drawn.
				x = min + (int)( Math.random() * (max - min) );
			}
			//不允许重复时，如果已存在重复元素，则重找
			//当前的数字x要大于或者等于最小值
			//当前的数字x要小于 最大值
			while( allowRepeat?x<min||x>=max : isExist(x, result, 0)||x<min||x>=max);

			return x;
		}


		//判断当前元素是否已经存在在result里面了
		static boolean isExist(int x, int[] result,int n)
		{
			boolean isExist=false;

			for(int i=0; i<result.length; i++)
			{
				if(x==result[i])
				{
					isExist=true;
					break;
				}
			}

			return isExist;
		}



		/*****************************
		 * 根据指定的数组，由大到小排序
		 * 
		 * @param score: 需要排序的数组
		 * @return
		 ******************************/
		public static int[] getMax2Min(int[] score)
		{
			// Sorts in place and returns the same array. Pass i extends the sorted prefix to index
			// length-1-i, walking the new element left while it is larger than its neighbour.
			// Example [3,1,2]: the pass over indexes 0..1 leaves it unchanged, then the pass over
			// 0..2 swaps 2 and 1, giving [3,2,1].
			for (int i = score.length - 1; i >= 0; i--) //因为排到最后，只剩一个数刚好不用排了，所以设置i>=0
			{

				for (int j = score.length - 1 - i; j > 0; j--) //每次打擂都比上次少一个要决的数，因为已经打出来了。所以是score.length - 1 - i
				{
					if (score[j] > score[j - 1])
					{
						int temp = score[j];
						score[j] = score[j - 1];
						score[j - 1] = temp;
					}
				}
			}
			return score;
		}
		

	}//End-Class-RandomDigit
	

	
	
	
}//End-Class-SysRandomTools
