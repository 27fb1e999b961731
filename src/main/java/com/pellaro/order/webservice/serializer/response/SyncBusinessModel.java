package com.pellaro.order.webservice.serializer.response;

public class SyncBusinessModel {
}
