package com.rennero.sellquick;

/**
 * An otherwise empty class.
 */
public class DataBindingTriggerClass {

    //Just to trigger DataBinding component code generation
}
