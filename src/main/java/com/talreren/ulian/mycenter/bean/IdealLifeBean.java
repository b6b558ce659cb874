/*
 * Read-only wrapper around a single idealLife string.
 */
package com.talreren.ulian.mycenter.bean;

/**
 * 理想生活
 */
public class IdealLifeBean {
    private String idealLife;

    public String getIdealLife() {
        return idealLife;
    }
}
