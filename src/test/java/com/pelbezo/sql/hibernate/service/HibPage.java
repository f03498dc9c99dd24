/*
 * Minimal JPA entity with an int primary key, used as rows that the paging tests read in order of
 * id.
 */
package com.pelbezo.sql.hibernate.service;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/** 测试实体：表 hib_page，分页用 */
@Entity
@Table(name = "hib_page")
public class HibPage {
	@Id
	public int id;

	public HibPage() {
	}

	HibPage(int id) {
		this.id = id;
	}
}
