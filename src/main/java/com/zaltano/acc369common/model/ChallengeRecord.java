package com.zaltano.acc369common.model;

import java.io.Serializable;

public class ChallengeRecord implements Serializable {
    public String targetLevelStr;
}
