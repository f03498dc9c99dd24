/* SKELETON: compile-only placeholder, replaced by the real class */
package org.hibernate.service;
public class ServiceRegistryBuilder {
	public ServiceRegistryBuilder applySettings(java.util.Map m) { return this; }
	public ServiceRegistry buildServiceRegistry() { throw new UnsupportedOperationException(); }
}
