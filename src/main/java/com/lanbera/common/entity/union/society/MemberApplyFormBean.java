/*
 * Models an application form as a tree of beans: the form holds steps, each step pairs a
 * definition and an instance with a list of item wrappers, and each wrapper holds one item whose
 * type string names the input kind. Only getters exist, so the tree is built by parsing and read
 * from the top down.
 */
package com.lanbera.common.entity.union.society;

import com.lanbera.common.entity.BaseBean;

import java.util.List;

/**
 * The membership application form of a society, as a list of steps.
 */
public class MemberApplyFormBean extends BaseBean {
    /**
     * Steps are kept in list order; null when the parsed data has none.
     */
    private List<StepsBean> steps;

    public List<StepsBean> getSteps() {
        return steps;
    }

    /**
     * One form step: its definition, its filled-in instance and its items. Callers read no field
     * of def and instance yet, so DefBean and InstanceBeanX declare none.
     */
    public static class StepsBean extends BaseBean {
        private DefBean def;
        private InstanceBeanX instance;
        /**
         * Each entry wraps its item one level deeper, so reading an input kind takes getItem() and
         * then getType().
         */
        private List<ItemsBean> items;

        public DefBean getDef() {
            return def;
        }

        public InstanceBeanX getInstance() {
            return instance;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class DefBean extends BaseBean {
        }

        public static class InstanceBeanX extends BaseBean {
        }

        public static class ItemsBean extends BaseBean {
            private ItemBean item;

            public ItemBean getItem() {
                return item;
            }

            /**
             * type is the input kind: "text", "single", "multiple", "textarea", "date", "area",
             * "image" or "file".
             */
            public static class ItemBean extends BaseBean {
                private String type;

                public String getType() {
                    return type;
                }
            }
        }
    }
}
