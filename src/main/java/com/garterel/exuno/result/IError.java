package com.garterel.exuno.result;

import com.garterel.exuno.common.ExUnoErrorData;

import java.util.List;

/**
 * An error collected during a request: its type and the data points recorded for it.
 */
public interface IError {

   String getType();

   List<ExUnoErrorData> getErrorData();
}
