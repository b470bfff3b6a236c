package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

/**
 * An option of a question; answer is "true" for a correct option.
 */
public class OptionSet implements Serializable {
    public String name;
    public String content;
    public String answer;
    public boolean isSelected;
}
