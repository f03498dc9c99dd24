package com.pelbezo.sql.hibernate.service;

import com.pelbezo.config.ConfigService;
import com.pelbezo.system.string.SysStringService;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.List;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.boot.Metadata;
import org.hibernate.boot.MetadataSources;
import org.hibernate.boot.registry.StandardServiceRegistry;
import org.hibernate.boot.registry.StandardServiceRegistryBuilder;
import org.hibernate.boot.registry.internal.StandardServiceRegistryImpl;
import org.hibernate.cfg.Configuration;
import org.hibernate.service.ServiceRegistry;
import org.hibernate.service.ServiceRegistryBuilder;
import org.hibernate.tool.hbm2ddl.SchemaExport;
import org.hibernate.tool.schema.TargetType;

class HibernateUtils {

	static SessionFactory sessionFactory = null;
	static String propertyName = "MyConfig.properties";
	static double version;

	/**
	 * 初始化静态代码块执行， 建立与 数据库 的连接
	 */
	static {

		SysOut.println("\n---------------------开始获取 Hibernate 的 版本信息--------------------\n");

		version = Double.parseDouble((String) ConfigService.getProperty("HibernateVersion", propertyName));

		SysOut.println("\n-----------------Hibernate的 版本信息 加载结束，正在进入正题-----------------\n");

		Configuration cfg = new Configuration().configure();

		SysOut.println(" \nHibernate 正在尝试连接数据库……\n");
		SysOut.println("\n检测到SessionFactory没有开启，正在尝试打开……"
				+ "\n\n" + "花费的时间可能有点长，请稍微等待，耐心下哈……\n");

		/*
		 * 此种方式用于Hibernate的版本 是 5.0
		 */
		if (version == 5.0) {
			StandardServiceRegistry serviceRegistry = new StandardServiceRegistryBuilder().configure().build();
			sessionFactory = new MetadataSources(serviceRegistry).buildMetadata()
					.buildSessionFactory();
		}
		
		/**
		 * 用于Hibernate4.3 的版本
		 */
		if (version == 4.3) {
			// 默认加载 Hibernate.cfg.xml
			Configuration configuration = new Configuration().configure();
			// 设置参数
			StandardServiceRegistryBuilder builder = new StandardServiceRegistryBuilder().applySettings(configuration
					.getProperties());
			// 返回该对象
			StandardServiceRegistryImpl registry = (StandardServiceRegistryImpl) builder.build();
			// Session对象 所在的工厂类
			sessionFactory = configuration.buildSessionFactory(registry);
		}
		
		if (version == 4.2) {
			// 5.0 之前的使用方法
			ServiceRegistry serviceRegistry = new ServiceRegistryBuilder().applySettings(cfg.getProperties())
					.buildServiceRegistry();
			sessionFactory = cfg.buildSessionFactory(serviceRegistry);
		} else if (version == 3.0) {
			sessionFactory = cfg.buildSessionFactory();
		}

	}

	/**
	 * 获取sessionFactory对象 并进行判断
	 * 
	 * @return SessionFactory对象
	 */
	protected static SessionFactory getSessionFactory() {
		if (sessionFactory != null && sessionFactory.isOpen()) {
			SysOut.println("\n检测到 SessionFactory 已经开启，嘿嘿，直接使用……\n");
			return sessionFactory;
		} else if (sessionFactory != null) {
			SysOut.println(" \nHibernate 连接数据库成功……\n");
			return sessionFactory;
		} else {
			SysOut.println(" \nHibernate 连接数据库失败……\n");
			return null;
		}
	}

	/**
	 * 关闭和数据库的建立的连接
	 */
	public static void closeSessionFactory() {
		if (sessionFactory != null) {
			SysOut.println("系统即将停止运行，开始尝试关闭SessionFactory……");
			sessionFactory.close();
			if (sessionFactory.isClosed()) {
				SysOut.println("Hibernate SessionFactory 已经关闭……");
			}
		}
	}

	/**
	 * 获取一个 Session
	 * 
	 * @return Session 对象
	 */
	public static Session getSession() {
		Session session = sessionFactory.openSession();
		session.beginTransaction();
		return session;
	}

	/**
	 * Hibernate 回收 Session、事务
	 * @param Transaction
	 *            t 事务
	 * @param Session
	 *            session
	 */
	public static void closeHibernate(Transaction t, Session session) {
		
		SysOut.println("很不情愿，Hibernate 正在尝试回收连接……");

		if (t != null && t.isActive()) {
			SysOut.println("检测到事务不为空，正在尝试提交事务……\n");
			
			try {
				t.commit();
				SysOut.println("OK，事务提交成功！！");
			} catch (Exception e) {
				t.rollback();
				SysOut.println("很遗憾，事务提交失败……以下是报错信息：");
				e.printStackTrace();
				// 回收 session 之后，把提交失败交给调用者
				if (session != null) {
					session.close();
				}
				throw e;
			}
		}

		if (session != null) {
			session.close();
		}
		SysOut.println("哈哈，Hibernate 连接已经成功回收……");
	}

	/**
	 * 关闭session，提交事务
	 * @param session
	 *            要关闭的 Session 对象
	 */
	public static void closeSession(Session session) {
		// 提交事务，关闭 Session
		if (session != null) {
			SysOut.println(" 正在尝试提交事务，并关闭 session ……\n");
			session.getTransaction().commit();
			session.close();
			if (!session.isOpen()) {
				SysOut.println(" session 已经关闭……");
			}
		}
	}

	/**
	 * 创建 表
	 */
	public static void createTable()  {
		// 5.0 的版本
		if (version == 5.0) {
			// 创建 Configuration
			new Configuration().configure();
			
			StandardServiceRegistry serviceRegistry = new StandardServiceRegistryBuilder().configure().build();
			// 5.0
			Metadata metadata = new MetadataSources(serviceRegistry).buildMetadata();
			// 用于将所有实体类映射到数据库中 建表！！
			SchemaExport schemaExport = new SchemaExport();
			// 创建表
			schemaExport.create(EnumSet.of(TargetType.DATABASE), metadata);
			// 建表用的 serviceRegistry 及其连接池随即释放
			StandardServiceRegistryBuilder.destroy(serviceRegistry);
		
		}
		// 4.0 的版本
		if (version == 4.0) {

		}
	}

	/**
	 * @see 将单条数据插入数据库中
	 * @param Object
	 *            bean 插入的数据的 实体子类对象
	 */
	public static void insert(Object bean) {

		// 例如：数据将要插入到 User 表中
		SysOut.println("嘿嘿，开始向 " + bean.getClass().getSimpleName() + " 表中插入数据……");

		// 1、获取一个session
		// 相当于 JDBC 中的获取 connection
		Session session = sessionFactory.openSession();

		// 2、开启事务
		// 相当于 JDBC 中的 开启事务
		Transaction tran = session.beginTransaction();

		try {
			// 3、执行数据插入操作， Hibernate 中最简单
			// 直接使用 session.save(bean); 就行了，非常的简单，非常的好用
			session.save(bean);
			SysOut.println("哈哈，数据插入成功！");
		} catch (Exception e) {
			tran.rollback();
			throw e;
		} finally {
			// 4、释放资源，关闭链接，回收 session，回收事务
			closeHibernate(tran, session);
		}
	}

	/**
	 * Hibernate 的批量插入
	 * 
	 * @param beans
	 *            任意类型，一般是具体的实体类 子类 的 数组对象
	 */
	public static void inserts(Object[] beans) {

		String beanName = "嘿嘿，开始依次向 ";

		for (Object bean : beans) {
			// 例如：数据将要插入到 User 表中
			beanName = beanName + "，" + bean.getClass().getSimpleName() + "";

		}

		SysOut.println(beanName + " 表中插入数据……");

		// 1、获取一个session
		// 相当于 JDBC 中的获取 connection
		Session session = sessionFactory.openSession();

		// 2、开启事务
		// 相当于 JDBC 中的 开启事务
		Transaction tran = session.beginTransaction();

		try {
			if (beans.length > 0){
				// 3、执行数据插入操作， Hibernate 中最简单
				// 直接使用 session.save(bean); 就行了，非常的简单，非常的好用
				for (int i = 0; i < beans.length; i++) {
					SysOut.println(beans[i]);
					session.save(beans[i]);
				}
				SysOut.println("哈哈，数据插入操作结束！");
			} else {
				SysOut.println("额，抱歉传入的对象数组为空，不能执行数据库 插入 操作");
			}
		} catch (Exception e) {
			tran.rollback();
			throw e;
		} finally {
			// 4、释放资源，关闭链接，回收 session，回收事务
			closeHibernate(tran, session);
		}
	}

	/**
	 * @see 模糊查询，有可能会 消除 空格！！
	 * @param Serializable
	 *            str 模糊查询的 字符串
	 * @param Class<?>
	 *            tableEntity 表的实体类
	 * @param String
	 *            key 模糊查询的字段名
	 * @param boolean
	 *            removeBlank 是否清除空格
	 * @return
	 */
	public static Object selectLike(Serializable str, Class tableEntity, String key, boolean removeBlank) {

		// 第四个参数为真，消除空格
		if (removeBlank) {
			str = SysStringService.replaceBlank((String) str);
		}

		SysOut.println("嘿嘿，开始查询表 " + tableEntity.getSimpleName() + " 中的所有数据……");

		// 相当于 JDBC 中的获取 connection
		Session session = sessionFactory.openSession();

		// 相当于 JDBC 中的 开启事务
		Transaction t = session.beginTransaction();

		Object object;
		try {
			// 设置查询条件，查询的字符串作为参数绑定
			Query query = session.createQuery(
					"from " + tableEntity.getSimpleName() + " where " + key + "  like :str");
			query.setParameter("str", "%" + str + "%");

			object = query.list();
			List<String> list = query.list();

			if (list.size() == 0) {
				SysOut.println("额，查询结束了，没有相关数据！");
			} else {
				SysOut.println("哈哈，查询结束了,获取到了相关数据！");
			}
		} finally {
			closeHibernate(t, session);
		}

		return object;
	}

	/**
	 * Hibernate 查询 总的数据的行数/个数
	 * 
	 * @param tableEntity
	 *            单表 实体类
	 * @return 总共的 行数 总数；
	 */
	public static long selectRowCount(Class tableEntity) {

		SysOut.println("开始查询表 " + tableEntity.getSimpleName() + " 中的数据行数……");

		// 相当于 JDBC 中的获取 connection
		Session session = sessionFactory.openSession();

		// 相当于 JDBC 中的 开启事务
		Transaction t = session.beginTransaction();

		// 设置查询条件
		Query query = session.createQuery("select count(*) from " + tableEntity.getSimpleName());

		// 强制类型转换
		long count = (long) query.uniqueResult();

		SysOut.println("哈哈，" + tableEntity.getSimpleName() + " 表中的数据行数为：" + count);

		closeHibernate(t, session);

		return count;
	}

	/**
	 * Hibernate 查询 总的数据的行数/个数
	 * 
	 * @param tableEntity
	 *            单表 实体类
	 * @param String
	 *            where 要查询的条件
	 * @return 总共的 行数 总数；
	 */
	public static long selectRowCount(Class tableEntity, String where) {

		SysOut.println("开始查询表 " + tableEntity.getSimpleName() + " 中的数据行数……");

		// 相当于 JDBC 中的获取 connection
		Session session = sessionFactory.openSession();

		// 相当于 JDBC 中的 开启事务
		Transaction t = session.beginTransaction();

		// 设置查询条件
		Query query = session.createQuery("select count(*) from " + tableEntity.getSimpleName() + " " + where);

		// 强制类型转换
		long count = (long) query.uniqueResult();

		SysOut.println("哈哈，" + tableEntity.getSimpleName() + " 表中的数据行数为：" + count);

		closeHibernate(t, session);

		return count;
	}

	/**
	 * @see Hibernate 查询 指定主键值的数据，如果没有，返回 空！！
	 * @param Class<?>
	 *            tableEntity 单表 实体类
	 * @param Serializable
	 *            id 主键值
	 * @return Object
	 */
	public static Object selectRowByKey(Class tableEntity, Serializable id) {

		SysOut.println("开始查询表 " + tableEntity.getSimpleName() + " 中主键值为 " + id + " 的行数据……");

		// 相当于 JDBC 中的获取 connection
		Session session = sessionFactory.openSession();

		// 相当于 JDBC 中的 开启事务
		Transaction t = session.beginTransaction();
		
		Object object = session.get(tableEntity, id);

		if (object != null) {
			SysOut.println("哈哈，查询到了表 " + tableEntity.getSimpleName() + " 中主键值为 " + id + " 的行数据");
		} else {
			SysOut.println("额，查询结束了，但是在表 " + tableEntity.getSimpleName() + " 中没有找到您要找的主键值为 " + id + " 的行数据……");
		}

		closeHibernate(t, session);

		return object;
	}

	/**
	 * Hibernate 根据实体类的名字，通过 HQL 查询实体类中所有的数据！！
	 * 
	 * @param Class<?>
	 *            tableEntity 单表 实体类
	 * @return Object 返回实体类的集合
	 */
	public static Object selectAllHQLT(Class tableEntity) {

		SysOut.println("嘿嘿，开始查询表 " + tableEntity.getSimpleName() + " 中的所有数据……");

		// 相当于 JDBC 中的获取 connection
		Session session = sessionFactory.openSession();

		// 相当于 JDBC 中的 开启事务
		Transaction t = session.beginTransaction();

		// 设置查询条件
		Query query = session.createQuery("from " + tableEntity.getSimpleName());

		Object object = query.list();
		List<String> list = query.list();

		if (list.size() == 0) {
			SysOut.println("额，查询结束了，没有相关数据！");
		} else {
			SysOut.println("哈哈，查询结束了,获取到了相关数据！");
		}

		closeHibernate(t, session);

		return object;
	}

	/**
	 * Hibernate 通过 HQL 语句进行查询
	 * 
	 * @param String
	 *            HQL HQL 查询语句
	 * @return Object 查询到的实体类集合的 Object类型的 数据
	 */
	public static Object selectAllHQL(String HQL) {

		SysOut.println("嘿嘿，开始通过HQL的条件，查询表中的数据……");

		// 相当于 JDBC 中的获取 connection
		Session session = sessionFactory.openSession();

		// 相当于 JDBC 中的 开启事务
		Transaction t = session.beginTransaction();

		// 设置查询条件
		Query query = session.createQuery(HQL);

		Object object = query.list();
		List<String> list = query.list();

		if (list.size() > 0) {
			if ("".equals(list.get(0)) || list.get(0) == null) {
				SysOut.println("额，查询结束了，没有相关数据！");
			} else {
				SysOut.println("哈哈，查询结束了,获取到了相关数据！");
			}
		} else {
			SysOut.println("额，查询结束了，没有相关数据！");
		}
		SysOut.println("哈哈，查询结束了");

		closeHibernate(t, session);

		return object;
	}

	/**
	 * 通过 Criteria 标准进行查询，Hibernate 独有的 特性！！
	 * 
	 * @param tableEntity
	 */
	public static Object selectAllCriteria(Class tableEntity) {

		SysOut.println("嘿嘿，开始通过Criteria，查询 " + tableEntity.getSimpleName() + " 表中的数据……");

		// 相当于 JDBC 中的获取 connection
		Session session = sessionFactory.openSession();

		// 相当于 JDBC 中的 开启事务
		Transaction t = session.beginTransaction();

		// 构造 Criteria 对象
		Criteria criteria = session.createCriteria(tableEntity);
		List<Object> list = criteria.list();

		// Criteria 对象不用关闭的呀

		SysOut.println("哈哈，查询结束了");

		closeHibernate(t, session);

		return list;
	}

	/**
	 * 标准查询
	 * 
	 * @param key
	 * @param value
	 * @return Object
	 */
	public static Object selectOneCriteria(Class tableEntity, String key, Serializable value) {
		Session session = getSession();
		CriteriaBuilder criteriaBuilder = session.getCriteriaBuilder();
		// 传入实体类，Hibernate 会自己进行映射到表中，暂时不需要手动完成
		CriteriaQuery<Object> criteriaQuery = criteriaBuilder.createQuery(tableEntity);

		// 获取表
		Root<Object> root = criteriaQuery.from(tableEntity);

		// 相当于指定查询结果
		criteriaQuery.select(root);

		// 相当于指定查询条件，where
		criteriaQuery.where(criteriaBuilder.and(criteriaBuilder.equal(root.get(key), value)));

		Query<Object> createQuery = session.createQuery(criteriaQuery);

		// 返回一个结果
		Object result;
		try {
			result = createQuery.getSingleResult();
		} finally {
			closeSession(session);
		}
		return result;
	}

	/**
	 * 标准查询
	 * 
	 * @param key
	 * @param value
	 * @return Object
	 */
	public static Object selectAllCriteria(Class tableEntity, String key, Serializable value) {

		Session session = getSession();
		CriteriaBuilder criteriaBuilder = session.getCriteriaBuilder();
		// 传入实体类，Hibernate 会自己进行映射到表中，暂时不需要手动完成
		CriteriaQuery<Object> criteriaQuery = criteriaBuilder.createQuery(tableEntity);

		// 获取表
		Root<Object> root = criteriaQuery.from(tableEntity);

		// 相当于指定查询结果
		criteriaQuery.select(root);

		// 相当于指定查询条件，where
		criteriaQuery.where(criteriaBuilder.and(criteriaBuilder.equal(root.get(key), value)));

		Query<Object> createQuery = session.createQuery(criteriaQuery);

		// 返回结果列表
		Object result = createQuery.getResultList();
		closeSession(session);
		return result;
	}

	/**
	 * 标准查询
	 * 
	 * @param key
	 * @param value
	 * @return Object
	 */
	public static Object selectAllCriteria(Class tableEntity, String key1, Serializable value1, String key2,
			Serializable value2) {

		Session session = getSession();
		CriteriaBuilder criteriaBuilder = session.getCriteriaBuilder();
		// 传入实体类，Hibernate 会自己进行映射到表中，暂时不需要手动完成
		CriteriaQuery<Object> criteriaQuery = criteriaBuilder.createQuery(tableEntity);

		// 获取表
		Root<Object> root = criteriaQuery.from(tableEntity);

		// 相当于指定查询结果
		criteriaQuery.select(root);

		// 相当于指定查询条件，where
		criteriaQuery.where(criteriaBuilder.and(criteriaBuilder.equal(root.get(key1), value1),
				criteriaBuilder.equal(root.get(key2), value2)));

		Query<Object> createQuery = session.createQuery(criteriaQuery);

		// 返回结果列表
		Object result = createQuery.getResultList();
		closeSession(session);
		return result;
	}

	/**
	 * 标准查询
	 * 
	 * @param key
	 * @param value
	 * @return Object
	 */
	public static Object selectAllCriteria(Class tableEntity, String key1, Serializable value1, String key2,
			Serializable value2, String key3, Serializable value3) {

		Session session = getSession();
		CriteriaBuilder criteriaBuilder = session.getCriteriaBuilder();
		// 传入实体类，Hibernate 会自己进行映射到表中，暂时不需要手动完成
		CriteriaQuery<Object> criteriaQuery = criteriaBuilder.createQuery(tableEntity);

		// 获取表
		Root<Object> root = criteriaQuery.from(tableEntity);

		// 相当于指定查询结果
		criteriaQuery.select(root);

		// 相当于指定查询条件，where
		criteriaQuery.where(criteriaBuilder.and(criteriaBuilder.equal(root.get(key1), value1),
				criteriaBuilder.equal(root.get(key2), value2), criteriaBuilder.equal(root.get(key3), value3)));

		Query<Object> createQuery = session.createQuery(criteriaQuery);

		// 返回结果列表
		Object result = createQuery.getResultList();
		closeSession(session);
		return result;
	}

	/**
	 * 标准查询
	 * 
	 * @param key
	 * @param value
	 * @return Object
	 */
	public static Object selectAllCriteria(Class tableEntity, String key1, Serializable value1, String key2,
			Serializable value2, String key3, Serializable value3, String key4, Serializable value4) {

		Session session = getSession();
		CriteriaBuilder criteriaBuilder = session.getCriteriaBuilder();
		// 传入实体类，Hibernate 会自己进行映射到表中，暂时不需要手动完成
		CriteriaQuery<Object> criteriaQuery = criteriaBuilder.createQuery(tableEntity);

		// 获取表
		Root<Object> root = criteriaQuery.from(tableEntity);

		// 相当于指定查询结果
		criteriaQuery.select(root);

		// 相当于指定查询条件，where
		criteriaQuery
				.where(criteriaBuilder.and(criteriaBuilder.equal(root.get(key1), value1),
						criteriaBuilder.equal(root.get(key2), value2), criteriaBuilder.equal(root.get(key3), value3),
						criteriaBuilder.equal(root.get(key4), value4)));

		Query<Object> createQuery = session.createQuery(criteriaQuery);

		// 返回结果列表
		Object result = createQuery.getResultList();
		closeSession(session);
		return result;
	}

	/**
	 * 根据主键删除
	 * 
	 * @param Class<?>
	 *            tableEntity 指定从哪张表中删除
	 * @param Serializable
	 *            tableIdValue 指定删除的 表中的 主键id的值
	 */
	public static void deleteLoad(Class tableEntity, Serializable tableIdValue) {

		SysOut.println("嘿嘿，开始删除表中的 " + tableIdValue + " 行的数据……");

		// 1、获取一个session
		// 相当于 JDBC 中的获取 connection
		Session session = sessionFactory.openSession();

		// 2、开启事务
		// 相当于 JDBC 中的 开启事务
		Transaction tran = session.beginTransaction();

		try {
			session.delete(session.load(tableEntity, tableIdValue));
			SysOut.println("哈哈，数据删除成功！");
		} catch (Exception e) {
			tran.rollback();
			throw e;
		} finally {
			// 4、释放资源，关闭链接，回收 session，回收事务
			closeHibernate(tran, session);
		}
	}

	/**
	 * @see 根据 主键id 去 表中删除 行数据！！
	 * @param Class<?>
	 *            tableEntity 指定从哪张表中删除
	 * @param Serializable
	 *            tableIdValue 指定删除的 表中的 主键id的值
	 */
	public static void deleteGet(Class tableEntity, Serializable tableIdValue) {

		// 1、获取一个session
		// 相当于 JDBC 中的获取 connection
		Session session = getSession();

		try {
			// 执行数据删除操作
			session.delete(session.get(tableEntity, tableIdValue));
		} finally {
			// 释放资源，提交事务，关闭 session
			closeSession(session);
		}
	}

	/**
	 * Hibernate 通过 HQL 更新语句进行更新
	 * 
	 * @param String
	 *            HQL HQL 更新语句
	 * @return boolean
	 */
	public static boolean updateHQL(String HQL) {

		SysOut.println("嘿嘿，开始通过HQL，更新表中的数据……");

		// 相当于 JDBC 中的获取 connection
		Session session = sessionFactory.openSession();

		// 相当于 JDBC 中的 开启事务
		Transaction t = session.beginTransaction();

		int m;
		try {
			// 设置更新语句
			Query query = session.createQuery(HQL);

			m = query.executeUpdate();
		} finally {
			closeHibernate(t, session);
		}

		if (m > 0) {
			SysOut.println("哈哈，更新了 " + m + " 记录");
			return true;
		} else {
			SysOut.println("额，尴尬，更新失败了");
			return false;
		}
	}

	/**
	 * Hibernate 更新数据，并且是一个实体类更新！！
	 * 
	 * @param Object
	 *            bean 更新的实体类！！
	 */
	public static void update(Object bean) {
		// 1、获取一个session
		// 相当于 JDBC 中的获取 connection
		Session session = getSession();

		// 执行数据更新操作
		session.update(bean);

		// 释放资源，提交事务，关闭 session
		closeSession(session);
	}

	public static void main(String[] args) {
	}

}
