/*
 * Holds one ZhikuCenter on top of BaseEntity, reached only through its setter and getter, with a
 * toString for printing.
 */
package cn.teldevio.tongchuanmei.data.entity.zhiku;

import cn.teldevio.tongchuanmei.data.entity.BaseEntity;

public class ZhiKuCenterEntity extends BaseEntity {
    private ZhikuCenter mZhikuCenter;

    public void setZhikuCenter(ZhikuCenter zhikuCenter) {
        mZhikuCenter = zhikuCenter;
    }

    public ZhikuCenter getZhikuCenter() {
        return mZhikuCenter;
    }

    @Override
    public String toString() {
        // String concatenation prints null when no ZhikuCenter is set, and otherwise uses that
        // object's own toString.
        return "ZhiKuCenterEntity{" +
                "mZhikuCenter=" + mZhikuCenter +
                '}';
    }
}
