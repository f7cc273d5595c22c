/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.p609915198.fwb.base;

public final class BaseApplication_ComponentTreeDeps {
}
