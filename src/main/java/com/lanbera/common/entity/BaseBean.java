package com.lanbera.common.entity;

import com.lanbera.appbase.utils.NotProguard;

import java.io.Serializable;

/**
 * 基类Bean
 */
@NotProguard
public class BaseBean implements Serializable {

}
