/*
 * Empty marker class that carries no code of its own.
 */
package de.zendenia.tellero.app;

public final class CkApplication_ComponentTreeDeps {}
