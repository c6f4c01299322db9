package com.ixdetor.frame.pojo;

/**
 * One node of a flow in table ts_bpmdefinition: the flow id, and the class and method it calls.
 */
public class Bpmdefinition {
	private String bpm_id;
	private String node_class;
	private String node_method;

	public Bpmdefinition(String bpm_id, String node_class, String node_method) {
		this.bpm_id = bpm_id;
		this.node_class = node_class;
		this.node_method = node_method;
	}
	public String getBpm_id() {
		return bpm_id;
	}
	public String getNode_class() {
		return node_class;
	}
	public String getNode_method() {
		return node_method;
	}
}
