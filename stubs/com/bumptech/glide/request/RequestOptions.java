// Stand-in for Glide's RequestOptions: the options a caller builds up for a load.
package com.bumptech.glide.request;

public class RequestOptions {
}
