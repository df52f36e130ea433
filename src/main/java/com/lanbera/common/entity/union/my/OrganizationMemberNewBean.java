package com.lanbera.common.entity.union.my;

import com.lanbera.common.entity.BaseBean;

/**
 * One pending member application of an organization. Callers only pass lists of it along and
 * read no field yet, so it declares none.
 */
public class OrganizationMemberNewBean extends BaseBean {
}
