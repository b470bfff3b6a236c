/*
 * Serializable holder for one class: a classId plus two maps from String keys to ChannelUser, one
 * for students and one for teachers. Both maps start as empty HashMaps and are public, so callers
 * can change them directly or replace them through the setters.
 */
package com.zaltano.smartscool.k12_teacher.httpservice.server.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ChannelClass implements Serializable{

	private static final long serialVersionUID = 200411904364346022L;
	
	private String classId;
	
	/**
	 * 学生列表
	 */
	public Map<String, ChannelUser> students = new HashMap<>();
	
	/**
	 * 老师列表
	 */
	public Map<String, ChannelUser> teachers = new HashMap<>();

	public String getClassId() {
		return classId;
	}

	public Map<String, ChannelUser> getStudents() {
		return students;
	}

	public Map<String, ChannelUser> getTeachers() {
		return teachers;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public void setStudents(Map<String, ChannelUser> students) {
		this.students = students;
	}

	public void setTeachers(Map<String, ChannelUser> teachers) {
		this.teachers = teachers;
	}
}
