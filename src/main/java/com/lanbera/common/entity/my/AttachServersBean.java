package com.lanbera.common.entity.my;

import java.io.Serializable;

/**
 * Attached server entry of a project. Not the same type as HomeDataEntity's AttachServerBean. No
 * field of it is read anywhere yet, so it holds none; JSON keys it receives are ignored.
 */
public class AttachServersBean implements Serializable {
}
