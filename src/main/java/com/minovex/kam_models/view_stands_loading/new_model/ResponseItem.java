package com.minovex.kam_models.view_stands_loading.new_model;

/**
 * One vehicle standing for loading: the same row as standing for unloading.
 */
public class ResponseItem extends com.minovex.kam_models.view_stand_for_loading_unloading.new_model.ResponseItem {
}
