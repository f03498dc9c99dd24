/*
 * Builds the one shared DBCP BasicDataSource when the class loads. Static initializers run in text
 * order: the first block creates the object, then propertyName, driver and url are assigned, and
 * then the second block reads them. That block sets the driver, URL, credentials, pool sizes,
 * eviction and validation from MyConfig.properties, each with a default. getBasicDataSource hands
 * out that same instance. SQLPoolService reads SQLName, which setDriverAndUrl sets.
 */
package com.pelbezo.sql.sql.service;

import com.pelbezo.config.ConfigService;

import org.apache.commons.dbcp.BasicDataSource;

/**
 * SQL数据库连接池的连接类
 * 使用DBCP数据库连接池配置数据，根据自己的MySQL版本选择连接方式
 */
class SQLPoolConfig {

    // basicDataSource对象
    // BasicDataSource是DBCP中的一个类,是dataSource接口的一个实现。
    protected static BasicDataSource basicDataSource = null;

    // DBCP核心类
    // 实例化一个dataSource对象
    // 用于连接数据库
    static {
        // This must come before the configuring block, because that block calls setters on
        // basicDataSource.
        basicDataSource = new BasicDataSource();
    }

    // 配置文件名称
    static String propertyName = "MyConfig.properties";

    //设置MySQL版本、端口-----------------------

    // 提供MySQL5.X的连接方法
    private static String driver = "com.mysql.jdbc.Driver";
    // 自行修改端口号
    private static String url = "jdbc:mysql://203.0.113.10:3306/web";

    /**
     * 类加载时初始化:相关参数(基本信息+连接池参数)
     */
    static {

        // 从配置文件中获取连接数据库的方式（根据自身的MySQL版本选择修改true或者false）
        setDriverAndUrl();

        //从配置文件中获取连接数据库的基本信息
        basicDataSource.setUsername(ConfigService.getProperty("SQL.Username","root",propertyName).toString());
        // The password and the pool settings below come from the config with inline defaults.
        // Numeric ones are parsed with parseInt or parseLong, so a non-numeric value throws during
        // class initialization, and later uses of the class then fail with NoClassDefFoundError.
        basicDataSource.setPassword(ConfigService.getProperty("SQL.Password","root",propertyName).toString());


        //从配置文件中获取连接池的初始化参数
        basicDataSource.setInitialSize(Integer.parseInt(ConfigService.getProperty("SQL.InitialSize",10,propertyName).toString()));

        //从配置文件中获取连接池的最大激活链接数
        basicDataSource.setMaxActive(Integer.parseInt(ConfigService.getProperty("SQL.MaxActive",80,propertyName).toString()));
        //从配置文件中获取连接池的最大空闲链接数
        basicDataSource.setMaxIdle(Integer.parseInt(ConfigService.getProperty("SQL.MaxIdle",60,propertyName).toString()));
        //从配置文件中获取连接池的最小空闲链接数
        basicDataSource.setMinIdle(Integer.parseInt(ConfigService.getProperty("SQL.MinIdle",10,propertyName).toString()));
        //从配置文件中获取最长等待时间
        basicDataSource.setMaxWait(Long.parseLong(ConfigService.getProperty("SQL.MaxWait",5000,propertyName).toString()));

        //设置在空闲连接回收器线程运行期间休眠的时间值,以毫秒为单位.如果设置为非正数,则不运行空闲连接回收器线程
        basicDataSource.setTimeBetweenEvictionRunsMillis(Long.parseLong(ConfigService.getProperty("SQL.TimeBetweenEvictionRunsMillis",30000,propertyName).toString()));

        //在每次空闲连接回收器线程(如果有)运行时检查的连接数量
        basicDataSource.setNumTestsPerEvictionRun(Integer.parseInt(ConfigService.getProperty("SQL.NumTestsPerEvictionRun",10,propertyName).toString()));

        //池中的连接空闲多长时间后被收回
        basicDataSource.setMinEvictableIdleTimeMillis(Long.parseLong(ConfigService.getProperty("SQL.MinEvictableIdleTimeMillis",10000,propertyName).toString()));

        //在取出连接时进行有效验证
        basicDataSource.setTestOnBorrow(Boolean.parseBoolean(ConfigService.getProperty("SQL.TestOnBorrow",true,propertyName).toString()));

        //SQL验证
        basicDataSource.setValidationQuery(ConfigService.getProperty("SQL.ValidationQuery","select 1",propertyName).toString());

        //是否回收泄漏的数据库连接
        basicDataSource.setRemoveAbandoned(Boolean.parseBoolean(ConfigService.getProperty("SQL.RemoveAbandoned",true,propertyName).toString()));

        // Printing runs last, so it shows the final configured values.
        print();
    }

    /**
     * 获取连接池的方法
     */
    public static BasicDataSource getBasicDataSource() {
        // Every call returns the same instance, so all callers share one pool.
        return basicDataSource;
    }

    /**
     * This stays null when none of the three version switches is true.
     */
    static String SQLName;

    /** 自定义的SQL版本选择
     *  需要什么版本，就改动为true
     */
    private static void setDriverAndUrl() {
        // The first true switch wins, checked in the order SQLGeneral, MySQL5.x, MySQL8.x; for
        // example, with both MySQL5.x and MySQL8.x true, the 5.x keys are used. Each branch falls
        // back to the driver and url fields when its own keys are absent. If no switch is true,
        // neither the driver nor the URL is set here.
        if(Boolean.parseBoolean(ConfigService.getProperty("SQLGeneral",false,propertyName).toString())) {
            basicDataSource.setDriverClassName(ConfigService.getProperty("SQLGeneral.Driver",driver,propertyName).toString());
            basicDataSource.setUrl(ConfigService.getProperty("SQLGeneral.Url",url,propertyName).toString());
            SQLName = "通用SQL";
        } else if(Boolean.parseBoolean(ConfigService.getProperty("MySQL5.x",false,propertyName).toString())) {
            basicDataSource.setDriverClassName(ConfigService.getProperty("MySQL5.x.Driver",driver,propertyName).toString());
            basicDataSource.setUrl(ConfigService.getProperty("MySQL5.x.Url",url,propertyName).toString());
            SQLName = "MySQL5.x";
        } else if(Boolean.parseBoolean(ConfigService.getProperty("MySQL8.x",false,propertyName).toString())) {
            basicDataSource.setDriverClassName(ConfigService.getProperty("MySQL8.x.Driver",driver,propertyName).toString());
            basicDataSource.setUrl(ConfigService.getProperty("MySQL8.x.Url",url,propertyName).toString());
            SQLName = "MySQL8.x";
        }
    }

    private static void print() {
        // Output needs two switches: SQLPoolConfigPrint here and HibernateServicePrint inside
        // SysOut.println. Both must be true.
        if(Boolean.parseBoolean(ConfigService.getProperty("SQLPoolConfigPrint",false,propertyName).toString())) {
            SysOut.println("\n---------------------------------------");
            SysOut.println("\n您启动的是 "+SQLName+" 的链接："+"\n");

            SysOut.println("Driver："+basicDataSource.getDriverClassName());
            SysOut.println("Url："+basicDataSource.getUrl());

            SysOut.println("Username："+basicDataSource.getUsername());
            // The password is always shown masked, never read back from the data source.
            SysOut.println("Password："+"******");

            SysOut.println("\n以下是数据库连接池配置信息："+"\n");

            SysOut.println("InitialSize："+basicDataSource.getInitialSize());

            SysOut.println("MaxActive："+basicDataSource.getMaxActive());
            SysOut.println("MaxIdle："+basicDataSource.getMaxIdle());
            SysOut.println("MinIdle："+basicDataSource.getMinIdle());
            SysOut.println("MaxWait："+basicDataSource.getMaxWait());

            SysOut.println("TimeBetweenEvictionRunsMillis："+basicDataSource.getTimeBetweenEvictionRunsMillis());
            SysOut.println("NumTestsPerEvictionRun："+basicDataSource.getNumTestsPerEvictionRun());
            SysOut.println("MinEvictableIdleTimeMillis："+basicDataSource.getMinEvictableIdleTimeMillis());

            SysOut.println("TestOnBorrow："+basicDataSource.getTestOnBorrow());
            SysOut.println("ValidationQuery："+basicDataSource.getValidationQuery());
            SysOut.println("RemoveAbandoned："+basicDataSource.getRemoveAbandoned());
            SysOut.println("---------------------------------------");
        }
    }


}
