package com.facebook;

/** Stand-in for a Graph API response (the stand-in's requests do not fail). */
public class GraphResponse {
}
