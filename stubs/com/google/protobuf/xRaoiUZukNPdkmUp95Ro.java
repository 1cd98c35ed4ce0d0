package com.google.protobuf;

/**
 * Stand-in for the protocol-buffer runtime's set of unknown fields, under the obfuscated name that
 * hyperion.MessageSchema names. No caller uses a member of it, so it is only a type.
 */
public final class xRaoiUZukNPdkmUp95Ro {
}
