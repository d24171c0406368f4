/*
 * Stand-in, written from its callers in client/, for the outside library whose package this
 * is; no registry serves that library.
 */
package com.vyom.athena.queue.dto;

import java.io.Serializable;

/**
 * Base of the call-back messages; the client calls no member.
 */
public class BasePubSubDto implements Serializable {
}
