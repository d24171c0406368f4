/*
 * Stand-in, written from its callers in client/, for the outside library whose package this
 * is; no registry serves that library.
 */
package com.vyom.athena.base.dto;

import java.io.Serializable;

/**
 * Base of every response DTO; the client reads it as the answer to a call and calls no member.
 */
public class BaseResponseDTO implements Serializable {
}
