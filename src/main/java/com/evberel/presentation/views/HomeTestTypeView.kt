/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.evberel.presentation.views

class HomeTestTypeView
