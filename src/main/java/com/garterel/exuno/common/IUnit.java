package com.garterel.exuno.common;

/**
 * The unit of a metric's value.
 */
public interface IUnit {
}
