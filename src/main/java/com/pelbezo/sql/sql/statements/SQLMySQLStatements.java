package com.pelbezo.sql.sql.statements;

/**
 * 此类是用于 SQL 语句解析成常规的可执行 SQL 语句
 * 就是讲传入的数组中，根据数组的长度以及条数，封装成对应的 SQL 增删改查语句！
 * 增删改查的语句格式，可以看相关的方法注释！！！
 * return String[]
 * 
 * 目前这个类中的所有方法为过期的，可能识别不正确的，所以可以代替为用别的框架
 * 如： mybatis 等框架即可！
 * 
 * 不建议用这个！
 */
@Deprecated
public class SQLMySQLStatements {
	/**
	 * 查询语句格式 ： {表名,where条件,where值,字段1,字段2,字段3,0000,后续参数...}
	 * 所有的参数，必须要转换为String；只传表名时查询全部
	 * 返回值为一个数组： {sql,后续参数...}
	 */
	public static String[] SelectMySQL(String[] param) {
		System.out.println("\n哒哒哒，开始解析SQL查询语句.....");
		String[] timp = null;// 初始临时组，用于装后续的参数！
		try {
			String sql = "select ";// 初始的 SQL 语句
			// 首先判断传来的数据是否正确
			if (param.length == 1) {// 判断参数长度是否为1：如果为1就是全部查询
				System.out.println("SQL查询语句解析成功！");
				return new String[] { "select * from " + param[0] };
			}
			int offect = 0;
			for (int i = 3; param[i] != null; i++) {
				sql += param[i];
				if (param[i + 1].equals("0000")) {// 如果下一个为 0000，表示 select 的字段已经结束
					offect = i + 2;// 0000的下一个下标就是后续参数
					break;// 跳出循环
				}
				sql += ",";// 追加一个逗号到后面！因为先前遍历的就是取列名！
			}
			if (param[1] == null)// 检查传来的 where 语句
				param[1] = "";
			if (param[2] == null)// 检查 where 语句中的具体值
				param[2] = "";

			if ("".equals(param[1]) && "".equals(param[2]))// 如果具体sql和值都为空的话，则不加 where 条件
				sql += " from " + param[0];
			else// 如果具体sql和值不都为空的话，则加上 where 条件
				sql += " from " + param[0] + " where " + param[1] + " " + param[2];
			timp = new String[param.length - offect + 1];// 创建返回的数组
			timp[0] = sql;// 将此 sql 语句放入下标为0的位置
			int bl = 1;
			for (int i = offect; i < param.length; i++) {// 从后面加入
				timp[bl] = param[i];
				bl++;
			}
		} catch (Exception e) {
			System.out.println("很抱歉，输入的查询语句的数组，解析出现异常，\n请参考相关文档或者方法注释，检查输入的数组中，对应的值是否正确~~~~");
			return null;
		}
		System.out.println("SQL查询语句解析成功！");
		return timp;
	}

	/**
	 * 传入的字符串数组为：{表名,列1,内容1,列2,内容2}
	 * 
	 * @param param：字符串数组，传入对应的参数
	 * @return 组装好后的SQL 插入语句（内容以 ? 占位）及其参数：{sql,内容1,内容2...}
	 */
	public static String[] InsertMySQL(String[] param) {
		System.out.println("\n哒哒哒，开始解析SQL插入语句.....");
		int len = param.length;// 传进来的长度
		String sql = "insert into " + param[0] + "(";
		for (int i = 1; param[i] != null; i += 2) {// 先把列名插入
			sql += param[i];
			if (len - i == 2)
				break;
			sql += ",";// 最后一个数据不加逗号
		}
		int a = 2;// 内容下标开始
		// 开始插入内容
		if (a != len - 1) {// 不止一列
			sql += ") value(";// 多组
			while (a != len - 1) {
				sql += "?,";
				a += 2;// 跳到下一个内容
			}
			sql += "?)";
		} else {
			sql += ") value(?)";// 1组
		}
		System.out.println("SQL插入语句解析成功：\n" + sql);
		String[] timp = new String[len / 2 + 1];// {sql,内容1,内容2...}
		timp[0] = sql;
		for (int i = 2; i < len; i += 2)
			timp[i / 2] = param[i];
		return timp;
	}

	/**
	 * 此方法用于SQL更新语句代码：可以用作事务，因为返回了一个数组，数组的第0个下标，为更新的sql语句（各列的参数以 ? 占位），
	 * 接着为各列的参数，后续为普通的SQL删除或插入语句（注意数组长度，根据起始和后续为0000，来截取数组的值）
	 *
	 * 此接口的数组格式为：{表名,where条件,where值,列名1,参数1,列名2,参数2,0000,要更新删除或插入的语句数组}
	 * 其中如果只更新一列且不是事务更新，则 0000 的下标为 5
	 */
	public static String[] UpdateMySQL(String[] param) {
		System.out.println("\n哒哒哒，开始解析SQL更新语句.....");
		if (param.length < 6) {
			System.out.println("数组的长度不够，长度至少为6！");
			return null;
		}
		// 输入的格式：来自数据库的列名 + 参数
		String sql = "update " + param[0] + " set ";
		int len = 3;// 通用遍历下标
		while (param[len].equals("0000") != true) {// 先把列名插入,结束为 0000 判断
			if (len == 3) {// 如果是相等就是第一个，不加逗号,后续加逗号
				sql += param[len] + "=?";
			} else {
				sql += " ," + param[len] + "=?";
			}
			len += 2;// 跳到下一组列名和参数
		}

		// 如果为事务更新，则遍历 0000 之下的SQL语句，加入到 return 的sql的中
		String[] timp = new String[param.length - len + (len - 3) / 2];// 先放各列的参数
		{
			for (int v = 4; v < len; v += 2)
				timp[v / 2 - 1] = param[v];
			if (param.length > len + 1) {// 如果大于这个，就是事务
				int i = (len - 1) / 2;
				int off = len + 1;
				for (; off < param.length; off++) {
					timp[i] = param[off];// 输出到事务的数组中
					i++;
				}
			}
		}
		if (param[1] != null && "".equals(param[1]) != true || param[2] != null && "".equals(param[2]) != true) {// 其中都为空（或为null）的时候不加
			sql += " where " + param[1] + " " + param[2];
		}
		timp[0] = sql;
		System.out.println("SQL更新语句解析成功.......");
		return timp;// 返回通用的
	}

	/**
	 * 此方法用于 DELETE删除语句代码 一般传入的数据为 ，3个，分别是表名，条件sql，条件值
	 *
	 * 因为可能传入的是事务，所以数据格式为：{表名，条件sql，条件值，事务语句数组对应值...} 即从下标 3
	 * 开始的数据都为事务语句！
	 */
	public static String[] DeleteMySQL(String[] param) {
		System.out.println("\n哒哒哒，开始解析SQL删除语句.....");
		String sql = " delete from ";
		if (param.length == 1) {// 表明删除全部
			sql += param[0];// 表名
			return new String[] { sql };
		} else if (param.length > 1 && param.length <= 3) {// 参数长度大于1，小于等于3 则表明只有一个sql删除语句
			sql += " " + param[0] + " where " + param[1] + (param.length == 3 ? " " + param[2] : "");
			return new String[] { sql };
		} else if (param.length > 3) {// 长度大于3，则是有事务删除语句
			sql += " " + param[0] + " where " + param[1] + " " + param[2];// 此为格式
																			// sql
			int timp = param.length - 3 + 1;// 下标从1开始的！，所以直接+1size 正确！
			String[] arr = new String[timp];// 数组大小，初始了
			// 事务语句从下标3开始
			int g = 3;// 从此开始增加
			for (int i = 1; i < timp; i++) {
				arr[i] = param[g];// 此处进行数组赋值
				g++;
			}
			arr[0] = sql;// 此处添加 sql
			System.out.println("SQL删除语句解析成功.......");
			return arr;// 返回正确数组
		}
		return null;
	}

	// 测试使用
	public static void main(String[] args) {
		String[] data = { "webuser", "", "", "username", "张三", "0000" };
		String[] sql = UpdateMySQL(data);
		for (int i = 0; i < sql.length; i++) {
			System.out.println(sql[i]);
		}
	}
}
