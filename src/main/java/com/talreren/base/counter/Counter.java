/*
 * Holds one mutable int, starting at 0, which is read and replaced through a getter and a setter.
 */
package com.talreren.base.counter;

public class Counter {

    private int value; // 计数器计数值

    public int getValue(){
        return value;
    }

    public void setValue(int newValue){
        value = newValue;
    }
}
