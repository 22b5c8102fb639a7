/*
 * Names three tracker kinds as plain constants with no fields or methods.
 */
package com.fendarex.cv;

public enum TrackerType {
	APP_TRACKER,
	GLOBAL_TRACKER,
	ECOMMERCE_TRACKER,
}
