package com.lanbera.common.entity.my;

import java.io.Serializable;

/**
 * Server type entry of a store or project. No field of it is read anywhere yet, so it holds none;
 * JSON keys it receives are ignored.
 */
public class ServerTypesBean implements Serializable {
}
