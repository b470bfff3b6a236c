package com.zaltano.acc369common.model;

import java.io.Serializable;

/**
 * JSON-RPC reply whose result has the type given by T.
 */
public class ParadigmModelInfo<T> extends ModelInfo implements Serializable {
    public T result;
}
